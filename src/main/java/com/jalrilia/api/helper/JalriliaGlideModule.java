package com.jalrilia.api.helper;

import com.bumptech.glide.module.AppGlideModule;

/**
 * This class declares no members; everything it does comes from Glide's AppGlideModule.
 */
public class JalriliaGlideModule extends AppGlideModule {
}
