// Stand-in for the identity-credentials client, its service proxy and its callback binder.
package credentials

import android.os.Binder
import binder.ServiceProxy
import com.google.android.gms.tasks.TaskCompletionSource
import service.ServiceClient

interface CredentialService

class CredentialServiceProxy : ServiceProxy("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService"), CredentialService

class CredentialClient(service: Any?) : ServiceClient(service)

class CredentialCallback(@JvmField val kind: Int, @JvmField val completion: TaskCompletionSource) : Binder()
