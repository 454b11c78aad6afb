// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): ad service, not rebuilt;
// only the members the app calls.
package com.facebook.ads;

/** An ad of the Audience Network stand-in. */
public interface Ad {
}
