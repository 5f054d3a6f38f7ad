/*
 * Unchecked error with no cause and no extra data.
 */
package com.teldevex.vtb.common.exception

class UnauthorizedException : CoreException()
