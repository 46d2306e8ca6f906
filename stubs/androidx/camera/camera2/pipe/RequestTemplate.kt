// Stand-in for CameraPipe's RequestTemplate.
package androidx.camera.camera2.pipe

class RequestTemplate
