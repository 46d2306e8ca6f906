// Stand-in for the camera's output configuration (library type not identified).
package camera

class OutputConfig
