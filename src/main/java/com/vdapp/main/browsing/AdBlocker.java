/*
 * A type with no members; BrowserManager creates one in onCreate and keeps it in adBlock.
 */
package com.vdapp.main.browsing;

public class AdBlocker {
}
