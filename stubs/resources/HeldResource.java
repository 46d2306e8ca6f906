// Compose UI stand-in: a held resource (library type not identified)
package resources;
public interface HeldResource {}
