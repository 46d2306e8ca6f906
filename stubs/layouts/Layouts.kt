// Stand-ins for the app's layout views: plain Android views.
package layouts

import android.content.Context

class ContainerLayoutView(context: Context) : android.widget.FrameLayout(context)
class ImageLayoutView(context: Context) : android.widget.ImageView(context)
class TextLayoutView(context: Context) : android.widget.TextView(context)
