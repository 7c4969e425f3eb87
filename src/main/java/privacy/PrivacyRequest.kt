/*
 * Holds a URL, which may be null, with an untyped title and extras.
 */
package privacy

class PrivacyRequest(val url: String?, val title: Any?, val extras: Any?)
