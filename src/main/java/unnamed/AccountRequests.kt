package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Writes a request body as its JSON object; request bodies are only ever encoded. */
class RequestBodySerializer<T>(private val toJson: (T) -> JsonObject) : KSerializer<T> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: T) = JsonObject.serializer().serialize(encoder, toJson(value))

    override fun deserialize(decoder: Decoder): T = throw SerializationException("Request bodies are not decoded")
}

class PasswordSignInRequest(val identifier: String, val password: String, val deviceLabel: String) {
    companion object {
        fun serializer(): KSerializer<PasswordSignInRequest> = RequestBodySerializer {
            buildJsonObject { put("identifier", it.identifier); put("password", it.password); put("deviceLabel", it.deviceLabel) }
        }
    }
}

class RefreshSessionRequest(val refreshToken: String) {
    companion object {
        fun serializer(): KSerializer<RefreshSessionRequest> = RequestBodySerializer {
            buildJsonObject { put("refreshToken", it.refreshToken) }
        }
    }
}

class AddEmailIdentityRequest(val expectedSetupRevision: Long, val email: String, val password: String) {
    companion object {
        fun serializer(): KSerializer<AddEmailIdentityRequest> = RequestBodySerializer {
            buildJsonObject { put("expectedSetupRevision", it.expectedSetupRevision); put("email", it.email); put("password", it.password) }
        }
    }
}

class VerificationCodeRequest(val expectedSetupRevision: Long, val code: String) {
    companion object {
        fun serializer(): KSerializer<VerificationCodeRequest> = RequestBodySerializer {
            buildJsonObject { put("expectedSetupRevision", it.expectedSetupRevision); put("code", it.code) }
        }
    }
}

class ChangeEmailRequest(val expectedSetupRevision: Long, val newEmail: String, val password: String) {
    companion object {
        fun serializer(): KSerializer<ChangeEmailRequest> = RequestBodySerializer {
            buildJsonObject { put("expectedSetupRevision", it.expectedSetupRevision); put("newEmail", it.newEmail); put("password", it.password) }
        }
    }
}

class ReauthenticationRequest(val expectedAccountRevision: Long, val password: String) {
    companion object {
        fun serializer(): KSerializer<ReauthenticationRequest> = RequestBodySerializer {
            buildJsonObject { put("expectedAccountRevision", it.expectedAccountRevision); put("password", it.password) }
        }
    }
}

/** The body of a setup request that carries nothing but the setup's revision (resend, finalize). */
class SetupRevisionRequest(val expectedSetupRevision: Long) {
    companion object {
        fun serializer(): KSerializer<SetupRevisionRequest> = RequestBodySerializer {
            buildJsonObject { put("expectedSetupRevision", it.expectedSetupRevision) }
        }
    }
}

class RevisionRequest(val expectedAccountRevision: Long) {
    companion object {
        fun serializer(): KSerializer<RevisionRequest> = RequestBodySerializer {
            buildJsonObject { put("expectedAccountRevision", it.expectedAccountRevision) }
        }
    }
}
