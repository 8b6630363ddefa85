package common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;

import plugin.adsdk.service.AdHelper;

/**
 * List whose every adEvery-th row is an ad slot (no slots when adEvery is 0), showing the loaded
 * native ad when there is one. Subclasses bind their items by the index into their own data, which
 * skips the ad rows.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_AD = 1;
    public final int adEvery;

    public BaseListAdapter(Activity activity, int adEvery) {
        this.adEvery = adEvery;
    }

    public abstract void onBindItemHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateItemHolder(RecyclerView parent);

    public abstract int getDataCount();

    public boolean isAdPosition(int position) {
        return adEvery > 1 && (position + 1) % adEvery == 0;
    }

    @Override
    public int getItemCount() {
        int count = getDataCount();
        return adEvery > 1 ? count + count / (adEvery - 1) : count;
    }

    @Override
    public int getItemViewType(int position) {
        return isAdPosition(position) ? TYPE_AD : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            // The container the native ad goes into; it stays empty while the network has none
            FrameLayout slot = new FrameLayout(parent.getContext());
            slot.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(slot) {
            };
        }
        return onCreateItemHolder((RecyclerView) parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isAdPosition(position)) {
            ViewGroup slot = (ViewGroup) holder.itemView;
            if (AdHelper.nativeAd != null && slot.getChildCount() == 0) {
                NativeAdView adView = (NativeAdView) LayoutInflater.from(slot.getContext()).inflate(adsdk.R.layout.ad_native_small, slot, false);
                AdHelper.populateNativeAdView(AdHelper.nativeAd, adView);
                slot.addView(adView);
            }
        } else {
            onBindItemHolder(holder, adEvery > 1 ? position - (position + 1) / adEvery : position);
        }
    }
}
