package app.bridge2

import android.net.Uri

/** Builds a [Loader] for the models it serves. */
interface LoaderFactory {
    fun build(registry: LoaderRegistry): Loader
}

/** Builds the data fetcher that loads one uri. */
interface FetcherFactory {
    fun buildFetcher(uri: Uri): com.bumptech.glide.load.data.e_2
}

/** Loads a model through the fetchers its factory builds. */
interface Loader

/** The registry that loader factories are built against. */
class LoaderRegistry

/** Loads content uris with the fetchers [factory] builds. */
class ContentUriLoader(@JvmField val factory: FetcherFactory) : Loader

/** Hands [target] on to the handler that holds this relay. */
class Relay(@JvmField val tag: Int, @JvmField val target: Any?)
