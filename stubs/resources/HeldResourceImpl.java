// Compose UI stand-in: a held resource's implementation (library type not identified)
package resources;
public class HeldResourceImpl implements HeldResource {}
