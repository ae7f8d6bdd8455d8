/*
 * Registers the application object as a singleton definition in a module builder, or, for any
 * other kind, passes setup parameters to BaseApplication.configureKoin. When an application is
 * present, one definition typed as Application is registered and marked eager if the builder asks
 * for it. That definition is then also bound to Context through a secondary type and a second key.
 * Without an application, a definition typed only as Context is registered instead. In both cases
 * the instance comes from an ApplicationProvider wrapped in a SingleInstanceProvider, under the
 * root qualifier.
 */
package app.di

import android.app.Application
import android.content.Context
import app.di2.SingleInstanceProvider
import at.beltavio.awm.BaseApplication
import definitions.BeanDefinition
import definitions.DefinitionContext
import extensions.TypeNames
import modules.ModuleBuilder
import org.koin.core.definition.Kind
import registries.Qualifiers
import setup.SetupParams

/**
 * kind picks the job: 0 fills a ModuleBuilder argument, and any other value configures setup from
 * a SetupParams argument. The argument is cast unchecked, so a mismatched type throws
 * ClassCastException.
 */
class AppModuleDefinition(
    val application: BaseApplication?,
    val kind: Int,
) : Function1<Any, Any> {
    /**
     * Returns Unit for kind 0 and whatever configureKoin returns otherwise.
     */
    override fun invoke(p0: Any): Any = when (kind) {
        0 ->
            run {
                val moduleBuilder = (p0 as ModuleBuilder)
                if (application != null) {
                    // Provider kind 0; it yields this non-null application whenever the definition
                    // is resolved.
                    val provider = ApplicationProvider(application, 0)
                    val qualifier = Qualifiers.rootQualifier
                    val beanDefinition =
                        BeanDefinition(
                            qualifier,
                            Application::class,
                            provider,
                            Kind.Singleton,
                            emptyList(),
                        )
                    // Registration and the eager list both use the wrapped definition, not the raw
                    // BeanDefinition.
                    val newBeanDefinition = SingleInstanceProvider(beanDefinition)
                    moduleBuilder.register(newBeanDefinition)
                    // The definition goes into the eager list only when the builder has eagerStart
                    // set.
                    if (moduleBuilder.eagerStart) {
                        moduleBuilder.addEager(newBeanDefinition)
                    }
                    DefinitionContext(moduleBuilder, newBeanDefinition)
                    // The same definition is also bound to Context
                    beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + Context::class
                    // The extra key is the Context type's full name joined to the qualifier with
                    // "::", and it points at the same wrapped definition, so a Context lookup
                    // under the root qualifier reaches the Application instance.
                    moduleBuilder.mapKey(
                        "${TypeNames.fullName(Context::class)}::$qualifier",
                        newBeanDefinition,
                    )
                } else {
                    // Here application is null, so this provider yields null for the Context
                    // definition, and no Application binding or extra Context key is added.
                    val provider = ApplicationProvider(application, 1)
                    val qualifier = Qualifiers.rootQualifier
                    val beanDefinition =
                        BeanDefinition(
                            qualifier,
                            Context::class,
                            provider,
                            Kind.Singleton,
                            emptyList(),
                        )
                    val newBeanDefinition = SingleInstanceProvider(beanDefinition)
                    moduleBuilder.register(newBeanDefinition)
                    if (moduleBuilder.eagerStart) {
                        moduleBuilder.addEager(newBeanDefinition)
                    }
                }
                Unit
            }
        else ->
            BaseApplication.configureKoin(application, p0 as SetupParams)
    }
}
