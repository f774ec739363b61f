package com.alnenex.lichi;

import com.bumptech.glide.module.AppGlideModule;

/**
 * The application's {@link AppGlideModule}.
 */
public class MyGlideApp extends AppGlideModule {
}
