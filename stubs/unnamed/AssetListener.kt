// Stand-in for the listener type of an unidentified asset loader (AssetLoadRequest.listener); its
// callers use no member of it.
package unnamed

interface AssetListener
