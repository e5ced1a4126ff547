package com.jalrilia.api.helper;

import unnamed.n9;

/**
 * This class declares no members; everything it does comes from n9.
 */
public class JalriliaGlideModule extends n9 {
}
