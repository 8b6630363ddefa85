/*
 * Compresses a Glide bitmap resource into an in-memory byte array, always as JPEG at quality 100,
 * and wraps the bytes in a BytesResource.
 */
package graphics.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

public final class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]>
{
  public final Bitmap.CompressFormat format;
  public final int quality;

  public BitmapToBytesTranscoder()
  {
    this.format = Bitmap.CompressFormat.JPEG;
    this.quality = 100;
  }

  @Override
  public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options)
  {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    Bitmap bitmap = resource.get();
    bitmap.compress(this.format, this.quality, os);
    // The source resource is recycled right after compression, so callers must not use it again.
    resource.recycle();
    return new com.bumptech.glide.load.resource.bytes.BytesResource(os.toByteArray());
  }
}
