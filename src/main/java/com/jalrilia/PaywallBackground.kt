package com.jalrilia

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** The paywall's background: its images one below the other, across the width (written from its caller). */
@Composable
fun PaywallBackground(configuration: Configuration, images: List<Int>) {
    Column {
        images.forEach { Image(painterResource(it), null, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth) }
    }
}
