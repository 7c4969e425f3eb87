package resources

/** A creative resource or placeholder: base64, URLs, HTML, XML, or a named, colour or image placeholder. */
data class ResourceRef(val value: Any)
