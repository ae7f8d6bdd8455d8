/*
 * Starts installation of the optional features that one or more OptionalModuleApi instances
 * request. installModules merges their features into a ModuleInstallRequest. If that list is empty
 * it returns a task built from a ready response; otherwise it sends the request as a task-based
 * API call through the inherited executeTask. The static API value pairs the "ModuleInstall.API"
 * name with a client factory and a key factory.
 */
package app.moduleinstall;

import android.content.Context;

import api.ApiBuilder;

import apicall.TaskApiCallBuilder;

import apikey.ApiKeyFactory;

import binder.ModuleInstallServiceConstants;

import checks.Preconditions;

import feature.Feature;

import java.util.Arrays;

import responses.ModuleInstallResponse;

import tasks.Task;

import taskutil.Tasks;

import v2.ApiClientBuilder;
import v2.ApiOptions;
import v2.ModuleApiBase;
import v2.OptionalModuleApi;

import v4.ApiCallRunnable;

public final class ModuleInstallClient extends ModuleApiBase {
    public static final ApiBuilder API;

    static {
        ApiKeyFactory apiKeyFactory = new ApiKeyFactory(24);
        ApiClientFactory clientFactory = new ApiClientFactory(0);
        API = new ApiBuilder("ModuleInstall.API", clientFactory, apiKeyFactory);
    }

    public final Task installModules(OptionalModuleApi... apis) {
        int length = apis.length;
        Preconditions.a("Please provide at least one OptionalModuleApi.", length > 0);
        // Each element goes through Preconditions.h before fromApis calls getOptionalFeatures on
        // it.
        for (int i = 0; i < length; i++) {
            Preconditions.h(apis[i], "Requested API must not be null.");
        }
        // The flag is always false here, and the request's packageName and moduleName stay null.
        ModuleInstallRequest request = ModuleInstallRequest.fromApis(Arrays.asList(apis), false);
        // Nothing to install: complete immediately.
        if (request.features.isEmpty()) {
            return Tasks.d(new ModuleInstallResponse(0, true));
        }
        TaskApiCallBuilder builder = TaskApiCallBuilder.create();
        builder.features = new Feature[]{ModuleInstallServiceConstants.installFeature};
        builder.methodKey = 27301;
        builder.autoResolveMissingFeatures = false;
        // The call object carries this client together with the merged request.
        builder.call = new ApiCallRunnable(3, this, request);
        return executeTask(0, builder.build());
    }

    public ModuleInstallClient(Context context, ApiBuilder apiBuilder, ApiClientBuilder apiClientBuilder, ApiOptions apiOptions) {
        super(context, apiBuilder, apiClientBuilder, apiOptions);
    }
}
