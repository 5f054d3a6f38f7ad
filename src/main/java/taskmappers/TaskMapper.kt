package taskmappers

import app.task.dto.TaskDto
import dateparsing.DateParser
import com.teldevex.vtb.domain.enumerations.task.TaskPriority
import statement.model.Money
import task.Task
import task.TaskCallToAction
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException

/**
 * Turns a task as received into the domain Task: dates are read as ISO-8601 date-times (or
 * day.month.year), a missing priority is NORMAL and a missing amount is Money.zero.
 */
class TaskMapper {
    private val dateParser = DateParser()

    fun toTask(dto: TaskDto): Task = with(dto) {
        // creationDate is required. When parseDate gives null, mapping throws
        // IllegalArgumentException and the whole list fails with it.
        Task(
            taskId = id,
            priority = priority ?: TaskPriority.NORMAL,
            title = title,
            shortDescription = shortDescription,
            description = description,
            taskStatus = taskStatus,
            creationDate = parseDate(creationDate) ?: throw IllegalArgumentException("creationDate: $creationDate"),
            taskType = type,
            dueDate = dueDate?.let(::parseDate),
            amount = amount ?: Money.zero,
            completionDate = completionDate?.let(::parseDate),
            previewImage = previewImage,
            callToAction = callToAction?.let { TaskCallToAction(it.buttonName, it.buttonUrl) },
            payment = payment
        )
    }

    /**
     * The strict ISO parse is tried first. Any text it rejects goes to DateParser, whose result
     * may be null.
     */
    private fun parseDate(text: String): ZonedDateTime? = try {
        ZonedDateTime.parse(text)
    } catch (e: DateTimeParseException) {
        dateParser.parse(text)
    }
}
