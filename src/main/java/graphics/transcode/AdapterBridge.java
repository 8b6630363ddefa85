/*
 * Bridges several unrelated callback interfaces through three untyped slots, so each method casts
 * the slots to the types it needs and only works with the matching constructor. transcode
 * dispatches drawables to two other transcoders, w caches wrapped outputs per id, and d and i
 * relay ad adapter results to a jv. f must run before g, which writes timestamped samples to the
 * output that f opened.
 */
package graphics.transcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.SparseArray;

import d7.h_2;

import com.bumptech.glide.load.engine.Resource;

import ads.a7_2;
import ads.aa_2;
import ads.b30;
import ads.d8_2;
import ads.ew;
import ads.fw;
import ads.gi1;
import ads.jm1;
import ads.ju;
import ads.jv;
import ads.lj0;
import ads.ln1;
import ads.nz;
import ads.o1_2;
import ads.o6_2;
import ads.s9_2;
import ads.tc2;
import ads.tg0;
import ads.u1_2;
import ads.x6_2;
import ads.x91;
import ads.z0_2;

import l6.d0_2;

public final class AdapterBridge implements ResourceTranscoder, g6.b_2, z0_2, s9_2, d7.e_2, lj0, x91
{
  public final int kind;
  public Object target;
  public Object secondTarget;
  public Object thirdTarget;

  /**
   * General constructor; kind 6 makes a(Object) call x with target as an nz and the other two
   * slots as Strings.
   */
  public AdapterBridge(Object target, Object secondTarget, Object thirdTarget, int kind)
  {
    this.kind = kind;
    this.target = target;
    this.secondTarget = secondTarget;
    this.thirdTarget = thirdTarget;
  }

  /**
   * target becomes a d8_2 built from an o6_2 given the url; f and g later read it as a d8_2.
   */
  public AdapterBridge(String url)
  {
    this.kind = 3;
    o6_2 builder = new o6_2();
    builder.b(url);
    this.target = new d8_2(builder);
  }

  public AdapterBridge(z0_2 target, x6_2 secondTarget)
  {
    this.kind = 2;
    this.target = target;
    this.secondTarget = secondTarget;
    this.thirdTarget = new SparseArray();
  }

  public AdapterBridge(ew thirdTarget, jv target, ju secondTarget)
  {
    this.kind = 4;
    this.target = target;
    this.secondTarget = secondTarget;
    this.thirdTarget = thirdTarget;
  }

  @Override
  public void a(Object obj)
  {
    // Kind 7 only casts and makes no call; kinds other than 6 and 7 pass secondTarget to the tc2's
    // l.
    switch (this.kind)
    {
      case 7:
        tc2 consumer = (tc2) obj;
        break;
      case 6:
        tg0 listener = (tg0) obj;
        listener.x((nz) this.target, (String) this.secondTarget, (String) this.thirdTarget);
        break;
      default:
        ((tc2) obj).l((d8_2) this.secondTarget);
    }
  }

  @Override
  public final Object d(Object obj)
  {
    h_2 data = (h_2) obj;
    Object result = null;

    // A null result is logged and reported to target as a failure, and the method then returns
    // null; a RemoteException is logged and swallowed.
    if (data == null)
    {
      b30.e("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");

      try
      {
        ((jv) this.target).a("Adapter returned null.");
      } catch (RemoteException e)
      {
        b30.g(6);
      }
    } else
    {
      ((ew) this.thirdTarget).e = data;
      try
      {
        ((jv) this.target).i();
      } catch (RemoteException e)
      {
        b30.g(6);
      }
      ju listener = (ju) this.secondTarget;
      result = new fw(listener);
    }
    return result;
  }

  @Override
  public final void f(jm1 adjuster, z0_2 extractorOutput,
                      aa_2 generator)
  {
    // Keeps the adjuster for g, opens a type 5 output for id generator.d and stores it in
    // thirdTarget, then gives it the current d8_2.
    this.secondTarget = adjuster;
    generator.a();
    generator.b();
    u1_2 trackOutput = extractorOutput.w(generator.d, 5);
    this.thirdTarget = trackOutput;
    d8_2 format = (d8_2) this.target;
    trackOutput.e(format);
  }

  @Override
  public final void g(gi1 data)
  {
    b0.b_2.H((jm1) this.secondTarget);
    int i = ln1.a_4;
    jm1 localAdjuster = (jm1) this.secondTarget;
    // sentinel for a time that is not set
    long timeUnset = -9223372036854775807L;
    long timestamp;
    long offset;
    synchronized (localAdjuster)
    {
      // The timestamp is c plus b when c is set, otherwise the adjuster's d(); each read holds the
      // adjuster's lock.
      long l = localAdjuster.c;
      if (l != timeUnset)
      {
        l += localAdjuster.b;
        timestamp = l;
      } else
      {
        timestamp = localAdjuster.d();
      }
    }
    jm1 localAdjuster2 = (jm1) this.secondTarget;
    synchronized (localAdjuster2)
    {
      offset = localAdjuster2.b;
    }
    // If either value is still unset, the sample is dropped and nothing is written.
    if (timestamp != timeUnset && offset != timeUnset)
    {
      d8_2 format = (d8_2) this.target;
      // When the offset differs from the d8_2's p, a copy built with o set to the offset replaces
      // target and is resent to the output.
      if (offset != format.p)
      {
        o6_2 builder = new o6_2(format);
        builder.o = offset;
        d8_2 modFormat = new d8_2(builder);
        this.target = modFormat;
        ((u1_2) this.thirdTarget).e(modFormat);
      }
      // The length is data.c minus data.b, so 20 and 4 give 16; data goes to c with that length,
      // then b receives the timestamp and length.
      int length = data.c - data.b;
      ((u1_2) this.thirdTarget).c(length, data);
      ((u1_2) this.thirdTarget).b(timestamp, 1, length, 0, null);
    }
  }

  @Override
  public final Object get()
  {
    // The providers are read in order: Context, name String, then Integer version; a null version
    // throws NullPointerException on unboxing.
    sd.a a = (sd.a) this.target;
    Context context = (Context) a.get();
    a = (sd.a) this.secondTarget;
    String dbName = (String) a.get();
    a = (sd.a) this.thirdTarget;
    int dbVersion = (Integer) a.get();
    return new d0_2(context, dbName, dbVersion);
  }

  @Override
  public final void i(com.google.android.gms.ads.AdError error)
  {
    try
    {
      ((jv) this.target).v(error.a());
    } catch (RemoteException e)
    {
      b30.g(6);
    }
  }

  @Override
  public final Resource transcode(Resource resource, com.bumptech.glide.load.Options options)
  {
    Drawable drawable = (Drawable) resource.get();
    com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    Resource transcoded;
    // A BitmapDrawable goes to the bitmap transcoder, wrapped using the pool in target. A GifDrawable
    // drawable goes to thirdTarget. Any other drawable yields null.
    if (drawable instanceof BitmapDrawable)
    {
      bitmapPool = (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) this.target;
      Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
      transcoded = ((ResourceTranscoder) this.secondTarget).transcode(com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmap, bitmapPool), options);
    } else if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable)
    {
      transcoded = ((ResourceTranscoder) this.thirdTarget).transcode(resource, options);
    } else
    {
      transcoded = null;
    }
    return transcoded;
  }

  @Override
  public final void v()
  {
    ((z0_2) this.target).v();
  }

  @Override
  public final u1_2 w(int id, int type)
  {
    u1_2 result = null;

    if (type != 3)
    {
      z0_2 target = ((z0_2) this.target);
      result = target.w(id, type);
      return result;
    }

    // For type 3, the first call per id wraps target's output with secondTarget in an a7_2 and
    // caches it in the SparseArray; repeated ids get the same wrapper.
    a7_2 cachedOutput = (a7_2) ((SparseArray) this.thirdTarget).get(id);
    if (cachedOutput != null)
    {
      result = cachedOutput;
      return result;
    }

    z0_2 output = (z0_2) this.target;
    u1_2 trackOutput = output.w(id, type);
    a7_2 wrappedOutput = new a7_2(trackOutput, (x6_2) this.secondTarget);
    ((SparseArray) this.thirdTarget).put(id, wrappedOutput);
    return wrappedOutput;
  }

  @Override
  public final void x(o1_2 seekMap)
  {
    ((z0_2) this.target).x(seekMap);
  }
}
