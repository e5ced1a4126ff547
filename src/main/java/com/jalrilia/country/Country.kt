/*
 * Marker interface with no members, so any class can implement it.
 */
package com.jalrilia.country

interface Country
