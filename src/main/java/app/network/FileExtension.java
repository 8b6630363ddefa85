/*
 * Lists the two cache file suffixes, each holding its dotted extension text.
 */
package app.network;

public enum FileExtension {
   JSON(".json"),
   ZIP(".zip");

   public final String value;

   private FileExtension(String value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
