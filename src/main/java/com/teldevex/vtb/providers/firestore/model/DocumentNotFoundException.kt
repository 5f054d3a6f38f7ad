/*
 * Signals a missing Firestore document by path; catchable as NullPointerException.
 */
package com.teldevex.vtb.providers.firestore.model

class DocumentNotFoundException(path: String) : NullPointerException("Firestore document $path not found")
