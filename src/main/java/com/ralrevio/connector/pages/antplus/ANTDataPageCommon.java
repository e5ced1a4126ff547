/*
 * Abstract base shared by the common ANT+ data pages; it adds no members of its own.
 */
package com.ralrevio.connector.pages.antplus;

import com.ralrevio.connector.pages.ANTDataPage;

public abstract class ANTDataPageCommon extends ANTDataPage {

}
