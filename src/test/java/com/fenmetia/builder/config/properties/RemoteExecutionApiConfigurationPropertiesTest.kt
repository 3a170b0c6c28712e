/*
 * Starts a Spring Boot context with fenmetia.remote.target passed as a command-line argument and
 * checks that RemoteExecutionApiConfigurationProperties reads that value back.
 */
package com.fenmetia.builder.config.properties

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.boot.runApplication

@SpringBootApplication
open class RemoteExecutionApiConfigurationPropertiesTest {

    @Test
    fun bindsTarget() {
        // `use` closes the context once the check finishes, even if the assertion fails.
        runApplication<RemoteExecutionApiConfigurationPropertiesTest>("--fenmetia.remote.target=remote").use {
            assertEquals("remote", it.getBean(RemoteExecutionApiConfigurationProperties::class.java).target)
        }
    }
}
