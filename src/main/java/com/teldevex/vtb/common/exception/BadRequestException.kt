/*
 * Unchecked error that carries an optional ErrorResponse and no cause.
 */
package com.teldevex.vtb.common.exception

import errors.ErrorResponse

class BadRequestException(val error: ErrorResponse?) : CoreException()
