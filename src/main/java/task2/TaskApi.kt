/*
 * Declares Retrofit endpoints that list, delete and restore tasks, each sending its arguments as
 * URL query parameters.
 */
package task2

import com.teldevex.vtb.domain.enumerations.task.TaskFilter
import app.task.dto.TaskListResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.DELETE
import io.reactivex.Single

/**
 * Task endpoints. Each call returns one Single carrying the server response.
 */
interface TaskApi {

    /**
     * A null taskFilter makes Retrofit leave the taskFilter parameter out of the URL.
     */
    @GET("task/list")
    fun list(@Query("taskFilter") taskFilter: TaskFilter?): Single<TaskListResponse>

    @DELETE("task/delete")
    fun delete(@Query("taskId") taskId: String): Single<Boolean>

    /**
     * Restore is a GET, not a DELETE.
     */
    @GET("task/restore")
    fun restore(@Query("taskId") taskId: String): Single<Boolean>
}
