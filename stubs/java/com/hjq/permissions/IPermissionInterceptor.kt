// Stand-in for the XXPermissions library (not served here): the app passes an interceptor that overrides
// nothing, so this stand-in has no hooks.
package com.hjq.permissions

interface IPermissionInterceptor
