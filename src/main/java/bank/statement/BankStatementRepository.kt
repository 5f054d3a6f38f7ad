/*
 * Uploads a plain-text statement file as a multipart request through StatementApi and turns the
 * reply into a BankConnectionViaStatement. Both methods check the file when called, before any
 * request is built. If a check fails, they return a failed Single and never reach the API. API
 * errors are replaced by what exceptionMapper produces, and successful responses are converted by
 * the lazily created AddRequisitesMapper.
 */
package bank.statement

import app.repository.QuizRepository
import app.requisites.mapping.AddRequisitesMapper

import database.DatabaseHolder2

import files.getMimeType

import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleError
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleResumeNext

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import statement.model2.BankConnectionViaStatement

class BankStatementRepository(
    private val api: StatementApi,
    private val exceptionMapper: DatabaseHolder2,
) : QuizRepository {

    /**
     * Created on first use. Its map runs outside SingleResumeNext, so an error it throws reaches
     * the subscriber without passing through exceptionMapper.
     */
    private val result by lazy { AddRequisitesMapper() }

    override fun fetchQuestions(fileName: String, completable: String): Single<BankConnectionViaStatement> {
        val file = File(completable)
        // Size is checked before type, so an oversized file of any type fails with
        // ExcessiveSizeException. 1 shl 20 is 1,048,576 bytes, and a file of exactly that length
        // passes.
        if (file.length() > 1 shl 20) {
            return SingleError<BankConnectionViaStatement> { ExcessiveSizeException() }
        }
        if (file.getMimeType() != "text/plain") {
            return SingleError<BankConnectionViaStatement> { IncorrectFileTypeException() }
        }
        val parts = listOf(
            MultipartBody.Part.createFormData("bankName", fileName),
            MultipartBody.Part.createFormData(
                "copying",
                file.name,
                file.asRequestBody("text/plain".toMediaType()),
            ),
        )
        // errors go through exceptionMapper, the response through the mapper
        return SingleMap(
            SingleResumeNext(api.connectBank(parts)) { Single.error(exceptionMapper.map(it)) },
            result::map,
        )
    }

    /**
     * Uses the same checks and error handling as fetchQuestions, but sends fileName as the
     * connectedBankId part and posts to addOperations.
     */
    override fun fetchAnswers(fileName: String, completable: String): Single<BankConnectionViaStatement> {
        val file = File(completable)
        if (file.length() > 1 shl 20) {
            return SingleError<BankConnectionViaStatement> { ExcessiveSizeException() }
        }
        if (file.getMimeType() != "text/plain") {
            return SingleError<BankConnectionViaStatement> { IncorrectFileTypeException() }
        }
        val parts = listOf(
            MultipartBody.Part.createFormData("connectedBankId", fileName),
            MultipartBody.Part.createFormData(
                "copying",
                file.name,
                file.asRequestBody("text/plain".toMediaType()),
            ),
        )
        // errors go through exceptionMapper, the response through the mapper
        return SingleMap(
            SingleResumeNext(api.addOperations(parts)) { Single.error(exceptionMapper.map(it)) },
            result::map,
        )
    }
}
