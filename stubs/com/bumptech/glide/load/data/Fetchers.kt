// Stand-in for Glide's data fetchers: the fetcher interface and a content-resolver fetcher holding its uri.
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri

interface e_2

class a_2(@JvmField val resolver: ContentResolver, @JvmField val uri: Uri, @JvmField val kind: Int) : e_2
