// Stand-in for the media library's timestamp-adjusting video effect: holds its callback and speed provider.
package S3

class l0_2(@JvmField val a: Any?, @JvmField val b: K3.u_2)
