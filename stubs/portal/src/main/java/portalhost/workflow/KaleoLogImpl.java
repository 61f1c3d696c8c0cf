// Stand-in for the portal host: a logged step of a workflow task, kept in memory.
package portalhost.workflow;

import com.liferay.portal.workflow.kaleo.model.KaleoLog;

import java.util.Date;

public class KaleoLogImpl implements KaleoLog {

	public static final String TASK_ASSIGNMENT = "TASK_ASSIGNMENT";

	public static final String TASK_COMPLETION = "TASK_COMPLETION";

	public KaleoLogImpl(
		long kaleoLogId, long kaleoTaskInstanceTokenId, String type,
		long userId, String comment) {

		_kaleoLogId = kaleoLogId;
		_kaleoTaskInstanceTokenId = kaleoTaskInstanceTokenId;
		_type = type;
		_userId = userId;
		_comment = comment;
	}

	@Override
	public String getComment() {
		return _comment;
	}

	@Override
	public Date getCreateDate() {
		return _createDate;
	}

	@Override
	public long getKaleoLogId() {
		return _kaleoLogId;
	}

	@Override
	public long getKaleoTaskInstanceTokenId() {
		return _kaleoTaskInstanceTokenId;
	}

	@Override
	public String getType() {
		return _type;
	}

	@Override
	public long getUserId() {
		return _userId;
	}

	private final String _comment;
	private final Date _createDate = new Date();
	private final long _kaleoLogId;
	private final long _kaleoTaskInstanceTokenId;
	private final String _type;
	private final long _userId;

}
