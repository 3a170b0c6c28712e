package com.fenmetia.builder.config.properties

import jakarta.validation.constraints.NotBlank
import org.springframework.boot.context.properties.ConfigurationProperties
import org.springframework.context.annotation.Configuration

@Configuration
@ConfigurationProperties(prefix = "fenmetia.remote")
open class RemoteExecutionApiConfigurationProperties {
    /**
     * Stays null until bound from the fenmetia.remote.target property.
     */
    @NotBlank
    var target: String? = null
}
