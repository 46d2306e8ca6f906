// Stand-in for a map of components.
package components

class ComponentMap<K, V> : LinkedHashMap<K, V>()
