package unnamed

/**
 * Hidden text: tokens stay as they are; nothing is decoded.
 */
object TextCodec {
    @JvmStatic
    fun decode(token: String): String = token
}
