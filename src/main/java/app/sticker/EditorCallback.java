package app.sticker;

/** The screen that holds the stickers; its users cast it back to the editing screen. */
public interface EditorCallback {
}
