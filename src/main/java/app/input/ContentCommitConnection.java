/*
 * Wraps an IME input connection so that committed rich content is first turned into a clip and
 * offered to the target view through CommitHelper. When the IME grants read permission, that
 * permission is requested and the content info is added to a copy of the extras. A null result
 * from CommitHelper.commit makes commitContent return true at once. Any other result, or a failed
 * permission request, passes the original arguments on to the wrapped connection.
 */
package app.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.callbacks.InputTarget;
import app.views.ClipDataCompat;
import app.views.CommitHelper;

/**
 * Hands content committed by the IME to the target view and falls back to the wrapped
 * connection when the view does not consume it.
 */
public final class ContentCommitConnection extends InputConnectionWrapper {
    public final InputCallback callback;

    public ContentCommitConnection(InputConnection target, InputTarget inputTarget) {
        super(target, false);

        callback = inputTarget;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        ContentInfoHolder compatinfo;
        if (inputContentInfo == null) {
            compatinfo = null;
        } else {
            compatinfo = new ContentInfoHolder(new ContentInfoHolder.ContentInfoCompatImpl(inputContentInfo));
        }
        // callback holds the InputTarget given to the constructor, so this cast back succeeds;
        // that target's view is the one offered the content.
        final InputTarget target = ((InputTarget) callback);
        final View view = (View) target.view;

        boolean failed = false;
        // Leaving this labelled block early skips the clip commit and goes straight to the wrapped
        // connection.
        commit:
        {
            Bundle extras;
            if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                // Without the read permission the content is left to the wrapped connection.
                try {
                    ((ContentInfoHolder.ContentInfoCompatImpl) compatinfo.impl).requestInfoPermission();
                } catch (Exception exception) {
                    break commit;
                }
                InputContentInfo grantedInfo = (InputContentInfo) ((ContentInfoHolder.ContentInfoCompatImpl) compatinfo.impl).getInfo();
                if (opts == null) {
                    extras = new Bundle();
                } else {
                    // The caller's bundle is copied, so adding the content info leaves opts
                    // unchanged.
                    extras = new Bundle(opts);
                }
                extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", grantedInfo);
            } else {
                extras = opts;
            }
            final ContentInfoHolder.ContentInfoCompatImpl impl = (ContentInfoHolder.ContentInfoCompatImpl) compatinfo.impl;
            // The clip carries the content's description and one item holding its content URI; the
            // link URI and the extras travel on the builder instead.
            ClipData clipData = new ClipData(impl.info.getDescription(), new ClipData.Item(impl.info.getContentUri()));
            ClipDataCompat.Builder commitBuilder;
            // API 31 and later get Api31Builder and older releases get LegacyBuilder; both receive
            // the same clip and arguments.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                commitBuilder = new ClipDataCompat.Api31Builder(clipData, 2);
            } else {
                commitBuilder = new ClipDataCompat.LegacyBuilder(clipData, 2);
            }
            commitBuilder.setLinkUri(impl.info.getLinkUri());
            commitBuilder.setExtras(extras);
            ClipDataCompat clipContent = commitBuilder.build();
            ClipDataCompat payload = CommitHelper.commit(view, clipContent);
            if (payload == null) {
                failed = true;
            }
        }
        if (failed) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
