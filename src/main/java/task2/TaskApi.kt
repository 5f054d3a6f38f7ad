package task2

import com.teldevex.vtb.domain.enumerations.task.TaskFilter
import app.task.dto.TaskListResponse
import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2
import retrofit2.http.DELETE as b_2
import io.reactivex.Single

/**
 * Task endpoints. Each call returns one Single carrying the server response.
 */
interface TaskApi {

    /**
     * taskFilter may be null, so the list can be requested without a filter.
     */
    @f_2("task/list")
    fun list(@t_2("taskFilter") taskFilter: TaskFilter?): Single<TaskListResponse>

    @b_2("task/delete")
    fun delete(@t_2("taskId") taskId: String): Single<Boolean>

    @f_2("task/restore")
    fun restore(@t_2("taskId") taskId: String): Single<Boolean>
}
