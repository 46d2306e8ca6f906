// Guava's immutable list builder under the name the dispatch code uses.
package collect

typealias TrackBuilder = com.google.common.collect.ImmutableList.Builder<Any>
