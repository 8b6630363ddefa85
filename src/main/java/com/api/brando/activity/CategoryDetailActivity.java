/*
 * Lists the products of one subcategory in a two-column grid and hands a chosen product plus a
 * user image to EditingActivity. onCreate reads category names and ids from the intent extras and
 * wires the header, swipe-refresh and item listeners. It then requests API_PRODUCT for the
 * subcategory and the stored country, or offers a Retry Snackbar when offline. onResponse replaces
 * the shared products list and toggles between the grid and the no-data text. Picked images come
 * back through onActivityResult, are decoded into the static selectedBitmap and passed on by
 * openEditing, which uses selectedIndex to choose the product.
 */
package com.api.brando.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.databinding.DataBindingUtil;

import api.client.ApiResponseListener;
import api.client.ApiCaller;

import app.binding.ListScreenBinding;
import app.listeners.CategoryDetailClickListener;
import app.listeners.CategoryItemClickListener;
import app.listeners.CategoryProductsClickListener;
import app.listeners.CategoryRefreshListener;
import app.listeners.CategorySpanSizeLookup;
import app.listeners.DeferredActionHandler;
import app.sticker.ImageUtils;

import com.api.brando.R;
import com.api.brando.model.ProductData;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import prefs.AppPreferences;

import plugin.adsdk.service.AdLauncherActivity;

import dashboard.ProductAdapter;

public class CategoryDetailActivity extends AdLauncherActivity implements ApiResponseListener {

    /**
     * Static, so the Uri is still set when onActivityResult runs for request code 117; when it is
     * null that result is ignored.
     */
    public static Uri photoUri;

    public ListScreenBinding binding;

    public String category, subCategory;

    /**
     * selectedIndex indexes into products in openEditing and must be below products.size()
     * whenever the list is non-empty.
     */
    public int subCategoryId, categoryId, selectedIndex, categoryType;

    public ProductAdapter adapter;
    
    /**
     * Set in onActivityResult immediately before openEditing runs, and read from this static field
     * rather than from the intent.
     */
    public static Bitmap selectedBitmap;

    /**
     * Shared with the adapter: onResponse mutates this same instance and then notifies, so it must
     * not be reassigned.
     */
    public final ArrayList<ProductData.Result> products = new ArrayList<>();

    public AppPreferences prefs;

    /**
     * All ids and the index start at 0, and they keep 0 when the matching extras are missing.
     */
    public CategoryDetailActivity() {
        subCategoryId = 0;
        categoryId = 0;
        selectedIndex = 0;
        categoryType = 0;
    }

    /**
     * Static bridge to the private superOnBackPressed, giving code outside this class access to
     * the default back handling that onBackPressed replaces.
     */
    public static void callSuperOnBackPressed(CategoryDetailActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_detail);

        prefs = new AppPreferences(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("CATEGORY")) {
                category = bundle.getString("CATEGORY");
            }
            if (bundle.containsKey("SUB_CATEGORY")) {
                subCategory = bundle.getString("SUB_CATEGORY");
            }
            if (bundle.containsKey("SUB_CATEGORY_ID")) {
                subCategoryId = bundle.getInt("SUB_CATEGORY_ID");
            }
            if (bundle.containsKey("CATEGORY_ID")) {
                categoryId = bundle.getInt("CATEGORY_ID");
            }
            if (bundle.containsKey("CATEGORY_TYPE")) {
                categoryType = bundle.getInt("CATEGORY_TYPE");
            }
        }

        // The path shows only when both names arrived, e.g. "Cards > Birthday"; otherwise the text
        // view keeps its layout value.
        if (category != null && subCategory != null) {
            binding.txtPath.setText(category.concat(" > ").concat(subCategory));
        }

        CategoryDetailClickListener clickListener = new CategoryDetailClickListener(this);

        binding.header.btnBack.setOnClickListener(clickListener);

        binding.header.btnMenu.setOnClickListener(clickListener);

        binding.swipeLayout.setOnRefreshListener(new CategoryRefreshListener(this));

        // The last adapter argument is 4 when IS_USER_SUBSCRIBE equals "0" and 0 for any other
        // stored value.
        if (new AppPreferences(this).getString("IS_USER_SUBSCRIBE").equals("0")) {
            adapter = new ProductAdapter(this, products, binding.getRoot(),4);
        } else {
            adapter = new ProductAdapter(this, products, binding.getRoot(),0);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Two columns; CategorySpanSizeLookup decides for each position how many of the two
        // columns that item takes.
        gridLayoutManager.setSpanSizeLookup(new CategorySpanSizeLookup(this));
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setAdapter(adapter);

        // Set before any data arrives, since the list stays empty until onResponse fills it.
        adapter.itemClickListener = new CategoryItemClickListener(this);

        if (ImageUtils.isNetworkAvailable(this)) {
            HashMap<String, String> hashMap = new HashMap<>();
            // Worked request: subcategory 12 in country 3 sends subcat_id "12" and country_id "3";
            // both are converted to strings because the map holds only strings.
            hashMap.put("subcat_id", String.valueOf(subCategoryId));
            hashMap.put("country_id", String.valueOf(prefs.getInt("COUNTRY_ID")));

            ApiCaller.callWithSpinner(this, "API_PRODUCT", hashMap, binding.progress, true, this);

        } else {
            Snackbar snackbar = Snackbar
                    .make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("Retry", new CategoryProductsClickListener(this));
            snackbar.setActionTextColor(getResources().getColor(R.color.color_active));
            snackbar.show();
        }
    }

    @Override
    public final void onResponse(Object response) {
        // Stops the swipe spinner on every response, success or not, so a pull-to-refresh never
        // stays spinning.
        binding.swipeLayout.setRefreshing(false);
        ProductData data = (ProductData) response;

        if (data.getSuccess() == 1) {
            binding.txtNoData.setVisibility(View.GONE);
            // Clear then addAll keeps the list instance the adapter holds, and a refresh with
            // fewer items drops the old ones instead of appending.
            products.clear();
            products.addAll(data.getResult());
            adapter.notifyDataSetChanged();

            // A successful reply with an empty result still shows the no-data text, the same as a
            // failed reply.
            if (products.size() > 0) {
                binding.txtNoData.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.VISIBLE);
            } else {
                binding.txtNoData.setVisibility(View.VISIBLE);
                binding.recycler.setVisibility(View.GONE);
            }
            
        } else {
            binding.txtNoData.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code other than OK or CANCELED leaves the progress view as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 113) {
                // Request code 113 reads the image from the Uri carried in the result intent.
                final Uri returnUri = data.getData();

                if (returnUri == null) {
                    return;
                }

                // try-with-resources closes the stream after decoding, both on success and on
                // IOException.
                try (InputStream imageStream = getContentResolver().openInputStream(returnUri)) {

                    selectedBitmap = BitmapFactory.decodeStream(imageStream);
                    openEditing();
                    binding.progress.setVisibility(View.GONE);

                } catch (IOException e) {
                    e.printStackTrace();
                    binding.progress.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Could not open the image", Toast.LENGTH_SHORT).show();
                }

            } else if (requestCode == 117) {
                // Request code 117 ignores the result intent and reads the image from the static
                // photoUri set earlier.
                if (photoUri == null) {
                    return;
                }

                try (InputStream imageStream = getContentResolver().openInputStream(photoUri)) {

                    // Unlike code 113, this path passes the decoded bitmap and its source Uri
                    // through fixImageOrientation before editing.
                    selectedBitmap = ImageUtils.fixImageOrientation(this, BitmapFactory.decodeStream(imageStream), photoUri);
                    openEditing();
                    binding.progress.setVisibility(View.GONE);

                } catch (IOException e) {
                    e.printStackTrace();
                    binding.progress.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Could not open the image", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (resultCode == RESULT_CANCELED) {
            binding.progress.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the editing intent from the product at selectedIndex when the list has items. With an
     * empty list it falls back to the CURRENT_* values in preferences, creating prefs first if it
     * is still null.
     */
    public final void openEditing() {
        Intent intent;
        if (products != null && products.size() > 0) {
            intent = new Intent(this, EditingActivity.class)
                    .putExtra("CARD_IMAGE", products.get(selectedIndex).getImage())
                    .putExtra("CATEGORY_ID", categoryId)
                    .putExtra("CATEGORY_TYPE", categoryType)
                    .putExtra("CARD_TYPE", products.get(selectedIndex).getImageType())
                    .putExtra("COLOR", products.get(selectedIndex).getColor());

        } else {
            if (prefs == null) {
                prefs = new AppPreferences(this);
                intent = new Intent(this, EditingActivity.class)
                        .putExtra("CARD_IMAGE", prefs.getString("CURRENT_CARD_IMAGE"))
                        .putExtra("CATEGORY_ID", prefs.getInt("CURRENT_CAT_ID"))
                        .putExtra("CATEGORY_TYPE", prefs.getInt("CURRENT_CAT_TYPE"))
                        .putExtra("CARD_TYPE", prefs.getInt("CURRENT_CARD_TYPE"))
                        .putExtra("COLOR", prefs.getString("CURRENT_CARD_COLOR"));

            } else {
                intent = new Intent(this, EditingActivity.class)
                        .putExtra("CARD_IMAGE", prefs.getString("CURRENT_CARD_IMAGE"))
                        .putExtra("CATEGORY_ID", prefs.getInt("CURRENT_CAT_ID"))
                        .putExtra("CATEGORY_TYPE", prefs.getInt("CURRENT_CAT_TYPE"))
                        .putExtra("CARD_TYPE", prefs.getInt("CURRENT_CARD_TYPE"))
                        .putExtra("COLOR", prefs.getString("CURRENT_CARD_COLOR"));
            }
        }

        // The bitmap itself is not put in the intent; only this int extra is added, and the image
        // stays in selectedBitmap.
        intent.putExtra("IMAGE_BITMAP", 1);
        startActivity(intent);
    }
    
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 119:
                // Only the first grant result is checked: a grant reopens the picker, and anything
                // else shows a Toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImageUtils.checkPermissionsAndShowPicker(this, "cat_detail", binding.progress);
                } else {
                    Toast.makeText(getApplicationContext(), "Camera and media permission required",
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Super runs for every request code, including codes this switch ignores.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onBackPressed() {
        // Back goes through showAdOnBack instead of closing at once.
        showAdOnBack(new DeferredActionHandler(this));
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
