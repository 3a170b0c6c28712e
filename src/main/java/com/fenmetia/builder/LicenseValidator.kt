/*
 * Validates license strings as RS256-signed JWTs against several RSA public keys. Each configured
 * key becomes a verifier once, at construction. verify decodes the token without checking it, uses
 * its keyId claim to pick a verifier, and then checks the signature.
 */
package com.fenmetia.builder

import com.auth0.jwt.JWT
import com.auth0.jwt.JWTVerifier
import com.auth0.jwt.algorithms.Algorithm
import java.security.KeyFactory
import java.security.interfaces.RSAKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import org.slf4j.LoggerFactory

class LicenseValidator(keyMap: Map<String, String>) {

    /**
     * A key that fails Base64 or X.509 decoding throws here, so construction fails instead of
     * verify.
     */
    private val verifierMap: Map<String, JWTVerifier> = keyMap.mapValues { verifier(it.value) }
    private val logger = LoggerFactory.getLogger(LicenseValidator::class.java)

    fun verify(license: String): Boolean {
        return try {
            val token = JWT.decode(license)
            val keyId = token.getClaim("keyId").asString()
            val verifier = verifierMap[keyId] ?: throw Exception("No corresponding public key found for license signed with key id $keyId")
            val jwt = verifier.verify(token)
            logger.info("License validated with ID {}", jwt.getClaim("id").asString())
            true
        } catch (ex: Exception) {
            false
        }
    }

    private fun verifier(publicKey: String): JWTVerifier {
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)))
        return JWT.require(Algorithm.RSA256(key as RSAKey)).build()
    }
}
