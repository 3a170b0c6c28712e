/*
 * Expects LicenseValidator, given one Base64-encoded RSA public key under k1, to accept a token
 * whose keyId claim is k1 and to reject one claiming k2 or a truncated token.
 */
package com.fenmetia.builder

import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import java.security.KeyPairGenerator
import java.security.interfaces.RSAKey
import java.util.Base64
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class LicenseValidatorTest {

    @Test
    fun verify() {
        val keys = KeyPairGenerator.getInstance("RSA").generateKeyPair()
        val validator = LicenseValidator(mapOf("k1" to Base64.getEncoder().encodeToString(keys.public.encoded)))
        val (license, unknown) = listOf("k1", "k2").map {
            JWT.create().withClaim("keyId", it).sign(Algorithm.RSA256(keys.private as RSAKey))
        }
        // Both tokens are signed with the same private key, so only the keyId lookup can reject
        // the k2 token; dropping four characters breaks the signature.
        assertEquals(listOf(true, false, false), listOf(license, unknown, license.dropLast(4)).map(validator::verify))
    }
}
