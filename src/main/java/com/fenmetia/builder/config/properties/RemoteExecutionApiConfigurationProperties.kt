/*
 * Binds the fenmetia.remote.target setting into a Spring bean, and validation rejects startup when
 * it is missing or blank.
 */
package com.fenmetia.builder.config.properties

import jakarta.validation.constraints.NotBlank
import org.springframework.boot.context.properties.ConfigurationProperties
import org.springframework.context.annotation.Configuration
import org.springframework.validation.annotation.Validated

/**
 * The class is open so that Spring can subclass this configuration class for proxying.
 */
@Configuration
@ConfigurationProperties(prefix = "fenmetia.remote")
@Validated
open class RemoteExecutionApiConfigurationProperties {
    /**
     * Stays null until bound from the fenmetia.remote.target property.
     */
    @NotBlank
    open var target: String? = null
}
