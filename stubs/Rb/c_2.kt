// Stand-in for the transcoder's data source: answers its track format (null when none).
package Rb

open class c_2(private val format: Any?) {
    fun o(): Any? = format
}
