/*
 * Packs a three-part version into one integer, so equality, hashing and ordering all compare that
 * code.
 */
package h

/**
 * Version made of major, minor and patch components, each in the range 0..255.
 */
class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {
    companion object {
        @JvmField
        val CURRENT = Version(1, 3, 41)
    }

    val code: Int = versionCode(major, minor, patch)

    fun versionCode(major: Int, minor: Int, patch: Int): Int {
        // Any component outside 0..255 throws IllegalArgumentException, since it would spill into
        // the neighbouring byte.
        require(!(major < 0 || 255 < major || minor < 0 || 255 < minor || patch < 0 || 255 < patch)) {
            "Version components are out of range: $major.$minor.$patch"
        }

        // For example, 1.3.41 gives 65536 + 768 + 41 = 66345.
        return major shl 16 or (minor shl 8) or patch
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other as? Version)?.code == code
    }

    override fun hashCode(): Int = code

    override fun toString(): String =
        "$major.$minor.$patch"

    override fun compareTo(other: Version): Int =
        code - other.code
}
