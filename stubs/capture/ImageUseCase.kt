// Stand-in for the camera's image-capture use case.
package capture

class ImageUseCase
