package app.registry

/** An entry added to the global registry. */
class RegistryEntry
