package com.api.brando.activity;
// TEMP local stub, never committed
public class CategoryDetailActivity extends android.app.Activity { public static android.graphics.Bitmap selectedBitmap; }
