package unnamed

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract

/** A caller as the call screens show them: a name and a number. */
data class ContactInfo(val name: String, val number: String) {

    companion object {
        const val KEY_NAME = "contact_name"
        const val KEY_NUMBER = "phone_number"

        /** The fields a call screen shows, by key. */
        @JvmField
        val fields = listOf(KEY_NAME, KEY_NUMBER)

        /**
         * The contact saved under [number] in the contacts provider. The number stands in for the
         * name when no contact matches or the contacts cannot be read.
         */
        @JvmStatic
        fun lookup(context: Context, number: String): ContactInfo {
            val name = if (number.isEmpty()) null else runCatching {
                val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
                context.contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null)
                    ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            }.getOrNull()
            return ContactInfo(if (name.isNullOrEmpty()) number else name, number)
        }
    }
}

/** Gives the value of each field key of [contact]; [DEFAULT] gives the sample caller of the previews. */
class ContactFieldMapper(private val contact: ContactInfo) : (String) -> String {

    override fun invoke(field: String): String = if (field == ContactInfo.KEY_NAME) contact.name else contact.number

    companion object {
        @JvmField
        val DEFAULT = ContactFieldMapper(ContactInfo("Jenny Wilson", "(603) 555-0123"))
    }
}
