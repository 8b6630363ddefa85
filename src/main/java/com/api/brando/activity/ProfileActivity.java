package com.api.brando.activity;
// TEMP local stub, never committed
public class ProfileActivity extends android.app.Activity {}
