/*
 * Maps numeric error codes to short readable messages in Chinese or English. Codes are int
 * constants, most of them private. GetErrInfo picks a language by its language argument and hands
 * the code to one of two switch methods. Each of those returns a fixed string per code, with a
 * generic unknown-error string for anything unlisted. No instance state is kept, so any instance
 * returns the same text for the same arguments.
 */
package asim;

public class ErrCode {
	//定义错误代码常量
	static final int ERR_CONNCET_CLOSE                       = 1;
	private static final int ERR_OPEN_DATABASE               = 2;
	
	private static final int ERR_CMD_CANCELED                = 3;
	private static final int FILE_IO_ERR                     = 4;
	/**
	 * Codes 5 to 8 have no constant, so they resolve to the generic unknown-error text in both
	 * languages.
	 */
	static final int ERR_SERVER_EMPTY                        = 9;

	/**
	 * From here codes fall in bands by hundreds, from the 200s up to the 900s, with gaps such as
	 * 202 or 211 to 214 that have no constant. Every value must stay a compile-time constant and
	 * distinct from the others, because both switches use them as case labels and Java rejects
	 * duplicate labels.
	 */
	private static final int ERR_SYNTAX                      = 200;
	private static final int ERR_INVALID_PARAM               = 201;
	private static final int ERR_INVALID_MSGID               = 203;
	private static final int ERR_DOUBLE_REQUEST              = 204;
	private static final int ERR_INVALID_USER                = 205;
	private static final int ERR_DOMAIN_MISS                 = 206;
	private static final int ERR_INVALID_MSG                 = 207;
	private static final int ERR_INVALID_PSW                 = 208;
	private static final int ERR_INVALID_USERNAME            = 209;
	private static final int ERR_USERLIST_FULL               = 210;

	private static final int ERR_USER_LOGINED                = 215;
	private static final int ERR_USER_ONLIST                 = 216;
	private static final int ERR_USER_OFFLINE                = 217;
	private static final int ERR_ALREADY_INMODE              = 218;
	private static final int ERR_USER_INOPPOSITE             = 219;
	private static final int ERR_INVALID_CMD                 = 220;
	private static final int ERR_INVALID_SESSIONID           = 221;
	private static final int ERR_CMD_NOTEXIST                = 222;
	private static final int ERR_FAILED_SB                   = 280;
	private static final int ERR_FAILED_TRANTOSB             = 281;

	private static final int ERR_MISS_REQUIRED               = 300;
	private static final int ERR_NOLOGINED                   = 302;
	private static final int ERR_NOLICENSE                   = 303;
	private static final int ERR_USER_ONLINED                = 304;

	private static final int ERR_OLD_PASSWORD                = 400;
	private static final int ERR_FAR_SERVER_DOWN             = 401; 
	private static final int ERR_FAR_SERVER_NOTSUPPORT       = 402;
	private static final int ERR_INVALID_RECEIVER            = 403;
	private static final int ERR_FILE_NOTFOUND               = 404;
	private static final int ERR_INVALID_JOINVALIDATEMAC     = 405;
	private static final int ERR_SERVER_NOT_SUPPORT          = 407;

	private static final int ERR_SERVER_INTERNAL             = 500;
	private static final int ERR_SERVER_DATABASE             = 501;
	private static final int ERR_FILE_OPERATOR               = 510;
	private static final int ERR_MEMORY_ALLOC                = 520;
	private static final int ERR_CHL_VALUE_WRONG             = 540;

	private static final int ERR_SERVER_BUSY                 = 600;
	private static final int ERR_SERVER_UNAVALIABLE           = 601;
	private static final int ERR_PEERSERVER_DOWNED           = 602;
	private static final int ERR_DATABASE_CONNECTION         = 603;
	private static final int ERR_SERVER_DOWNING              = 604;
				
	/**
	 * Package-private like codes 1 and 9, so callers in the package can test for a failed
	 * connection creation without going through the text lookup.
	 */
	static final int ERR_CREATE_CONNECTION                   = 707;
	private static final int ERR_WRITE_BLOCKING              = 711;
	private static final int ERR_SESSION_OVERLOADED          = 712;
	private static final int ERR_MANY_ACTIVEUSER             = 713;
	private static final int ERR_MANY_SESSION                = 714;
	private static final int ERR_NOT_EXPECTED                = 715;
	private static final int ERR_BAD_FRIENDFILE              = 717;

	private static final int ERR_AUTHER_FAILED               = 911;
	private static final int ERR_ACCESS_DENIED               = 912;
	private static final int ERR_NOTALLOWED_OFFLINE          = 913;

	private static final int ERR_NOTACCEPT_NEWUSER           = 920;
	private static final int ERR_PASSPORT_NOVERIFIED         = 924;

	//语言参数，当前支持CHS(中文)，ENG(英文)
	public String GetErrInfo(int nErrCode, String strLanguage)
	{
		String strErrInfo;
		// The comparison ignores case, so CHS, chs or Chs select the Chinese table. Any other
		// string, including ENG or an empty string, gets English. A null language throws
		// NullPointerException here because the method is called on it.
		if(strLanguage.equalsIgnoreCase("CHS"))
			strErrInfo = GetErrInfo_Chs(nErrCode); //获取中文错误信息
		else 
			strErrInfo = GetErrInfo_Eng(nErrCode); //默认返回英文错误信息
		return strErrInfo;
	}


	///<summary>
	///	获取英文错误信息
	///</summary>
	///<param name="nErrCode">错误代码</param>
	///<returns>英文错误描述.</returns>
	///<remarks>英文错误信息</remarks>
	private String GetErrInfo_Eng(int nErrCode)
	{
		String strErrInfo;

		//根据协议返回不同的错误信息
		switch(nErrCode)
		{
		// Each case sets the text and then breaks. A missing break would fall through and let the
		// next case's text overwrite this one; for example, code 1 would come back as the database
		// message.
		case ERR_CONNCET_CLOSE:
			strErrInfo = "Connect Closed";
			break;
		case ERR_OPEN_DATABASE:
			strErrInfo = "Open local database false";
			break;
		case ERR_CMD_CANCELED:
			strErrInfo = "Command canceled";
			break;
		case ERR_SERVER_EMPTY:
			strErrInfo = "Server is Empty";
			break;
		case ERR_SYNTAX:
			strErrInfo = "Syntax error";
			break;
		case ERR_INVALID_PARAM:
			strErrInfo = "Invalid parameter";
			break;
		case ERR_INVALID_MSGID:
			strErrInfo = "Invalid MsgID";
			break;
		case ERR_DOUBLE_REQUEST:
			strErrInfo = "Double Request";
			break;
		case ERR_INVALID_USER:
			strErrInfo = "Invalid user";
			break;
		case ERR_DOMAIN_MISS:
			strErrInfo = "Domain name missing";
			break;
		case ERR_INVALID_MSG:
			strErrInfo = "Invalid Msg";
			break;
		case ERR_INVALID_PSW:
			strErrInfo = "Invalid Password";
			break;
		case ERR_INVALID_USERNAME:
			strErrInfo = "Invalid user name";
			break;
		case ERR_USERLIST_FULL:
			strErrInfo = "User list full";
			break;
		case ERR_USER_LOGINED:
			strErrInfo = "User already there";
			break;
		case ERR_USER_ONLIST:
			strErrInfo = "User already on list";
			break;
		case ERR_USER_OFFLINE:
			strErrInfo = "User not online";
			break;
		case ERR_ALREADY_INMODE:
			strErrInfo = "Already in mode";
			break;
		case ERR_USER_INOPPOSITE:
			strErrInfo = "User is in the opposite list";
			break;
		case ERR_INVALID_CMD:
			strErrInfo = "Invalid Command";
			break;
		case ERR_INVALID_SESSIONID:
			strErrInfo = "Invalid Meeting ID";
			break;
		case ERR_CMD_NOTEXIST:
			// The apostrophe here is a typographic quote character, not ASCII. Like the Chinese
			// strings below, it depends on the source being compiled with a matching encoding.
			strErrInfo = "Command doesn’t exist";
			break;
		case ERR_FAILED_SB:
			strErrInfo = "Switchboard server failed";
			break;
		case ERR_FAILED_TRANTOSB:
			strErrInfo = "Transfer to switchboard server failed";
			break;
		case ERR_MISS_REQUIRED:
			strErrInfo = "Required field missing";
			break;
		case ERR_NOLOGINED:
			strErrInfo = "Not logged in";
			break;
		case ERR_NOLICENSE:
			strErrInfo = "No License";
			break;
		case ERR_USER_ONLINED:
			strErrInfo = "User already online";
			break;
		case ERR_OLD_PASSWORD:
			strErrInfo = "Old password error";
			break;
		case ERR_FAR_SERVER_DOWN:
			strErrInfo = "Far server is down";
			break;
		case ERR_FAR_SERVER_NOTSUPPORT:
			strErrInfo = "Far server not support";
			break;
		case ERR_INVALID_RECEIVER:
			strErrInfo = "Invalid receiver user";
			break;
		case ERR_FILE_NOTFOUND:
			strErrInfo = "File Not found";
			break;
		case ERR_INVALID_JOINVALIDATEMAC:
			strErrInfo = "Invalid JoinValidateMac";
			break;
		case ERR_SERVER_INTERNAL:
			strErrInfo = "Internal server error";
			break;
		case ERR_SERVER_DATABASE:
			strErrInfo = "Database server error";
			break;
		case ERR_FILE_OPERATOR:
			strErrInfo = "File operation failed";
			break;
		case ERR_MEMORY_ALLOC:
			strErrInfo = "Memory allocation failed";
			break;
		case ERR_CHL_VALUE_WRONG:
			strErrInfo = "Wrong CHL value sent to server";
			break;
		case ERR_SERVER_BUSY:
			strErrInfo = "Server is busy";
			break;
		case ERR_SERVER_UNAVALIABLE:
			strErrInfo = "Server is unavaliable";
			break;
		case ERR_PEERSERVER_DOWNED:
			strErrInfo = "Peer nameserver is down";
			break;
		case ERR_DATABASE_CONNECTION:
			strErrInfo = "Database connection failed";
			break;
		case ERR_SERVER_DOWNING:
			strErrInfo = "Server is going down";
			break;
		case ERR_CREATE_CONNECTION:
			strErrInfo = "Could not create connection";
			break;
		case ERR_WRITE_BLOCKING:
			strErrInfo = "Write is blocking";
			break;
		case ERR_SESSION_OVERLOADED:
			strErrInfo = "Session is overloaded";
			break;
		case ERR_MANY_ACTIVEUSER:
			strErrInfo = "Too many active users";
			break;
		case ERR_MANY_SESSION:
			strErrInfo = "Too many sessions";
			break;
		case ERR_NOT_EXPECTED:
			strErrInfo = "Not expected";
			break;
		case ERR_BAD_FRIENDFILE:
			strErrInfo = "Bad friend file";
			break;
		case ERR_AUTHER_FAILED:
			strErrInfo = "Authentication failed";
			break;
		case ERR_ACCESS_DENIED:
			strErrInfo = "access denied";
			break;
		case ERR_NOTALLOWED_OFFLINE:
			strErrInfo = "Not allowed when offline";
			break;
		case ERR_NOTACCEPT_NEWUSER:
			strErrInfo = "Not accepting new users";
			break;
		case ERR_PASSPORT_NOVERIFIED:
			strErrInfo = "Passport account not yet verified";
			break;
		// Reached by any code without a case: zero, negatives, gaps and unlisted values alike. For
		// example, 202 sits between ERR_INVALID_PARAM (201) and ERR_INVALID_MSGID (203) but has no
		// label, so GetErrInfo(202, "ENG") returns this text.
		default:
			strErrInfo = "Don't know error";
		}

		// Java's definite-assignment rule accepts this return only because the default branch also
		// assigns strErrInfo, so the method never returns null. Removing default would be a
		// compile error.
		return strErrInfo;
	}

	///<summary>
	///	获取中文错误信息
	///</summary>
	///<param name="nErrCode">错误代码</param>
	///<returns>中文错误描述.</returns>
	///<remarks>中文错误描述</remarks>
	private String GetErrInfo_Chs(int nErrCode)
	{
		// Covers the same set of codes as the English method, so a code known to one table is
		// known to the other. A new constant needs a case in both switches, or it will show the
		// generic text in whichever language lacks it.
		String strErrInfo;
		//根据协议返回不同的错误信息
		switch(nErrCode)
		{		
		// Case order has no effect on lookup because the labels are distinct constants.
		// ERR_USERLIST_FULL and ERR_INVALID_USERNAME appear here in the opposite order from the
		// English table and still map the same way.
		case ERR_CONNCET_CLOSE:
			strErrInfo = "连接失败";
			break;
		case ERR_OPEN_DATABASE:
			strErrInfo = "不能打开本地数据库";
			break;
		case ERR_CMD_CANCELED:
			strErrInfo = "取消命令";
			break;
		case ERR_SERVER_EMPTY:
			strErrInfo = "服务不能为空";
			break;
		case ERR_SYNTAX:
			strErrInfo = "语法错误";
			break;
		case ERR_INVALID_PARAM:
			strErrInfo = "参数无效";
			break;
		case ERR_INVALID_MSGID:
			strErrInfo = "消息号无效";
			break;
		case ERR_DOUBLE_REQUEST:
			strErrInfo = "重复请求";
			break;
		case ERR_INVALID_USER:
			strErrInfo = "用户名无效";
			break;
		case ERR_DOMAIN_MISS:
			strErrInfo = "域名有误";
			break;
		case ERR_INVALID_MSG:
			strErrInfo = "消息错误";
			break;
		case ERR_INVALID_PSW:
			strErrInfo = "密码错误";
			break;
		case ERR_USERLIST_FULL:
			strErrInfo = "用户表已满";
			break;
		case ERR_INVALID_USERNAME:
			strErrInfo = "用户名无效";
			break;
		case ERR_USER_LOGINED:
			strErrInfo = "用户已登录";
			break;
		case ERR_USER_ONLIST:
			strErrInfo = "用户已经在列表中";
			break;
		case ERR_USER_OFFLINE:
			strErrInfo = "用户离线";
			break;
		case ERR_ALREADY_INMODE:
			strErrInfo = "不能改变状态";
			break;
		case ERR_USER_INOPPOSITE:
			strErrInfo = "用户在另一个列表中";
			break;
		case ERR_INVALID_CMD:
			strErrInfo = "命令无效";
			break;
		case ERR_INVALID_SESSIONID:
			strErrInfo = "连接串无效";
			break;
		case ERR_CMD_NOTEXIST:
			strErrInfo = "无此命令";
			break;
		case ERR_FAILED_SB:
			strErrInfo = "Switchboard failed";
			break;
		case ERR_FAILED_TRANTOSB:
			strErrInfo = "Transfer to switchboard failed";
			break;
		case ERR_MISS_REQUIRED:
			strErrInfo = "错误的请求";
			break;
		case ERR_NOLOGINED:
			strErrInfo = "不能登录服务器";
			break;
		case ERR_NOLICENSE:
			strErrInfo = "许可数不够";
			break;
		case ERR_USER_ONLINED:
			strErrInfo = "用户已经在线";
			break;
		case ERR_OLD_PASSWORD:
			strErrInfo = "旧密码错误";
			break;
		case ERR_FAR_SERVER_DOWN:
			strErrInfo = "远程服务器已经关闭";
			break;
		case ERR_FAR_SERVER_NOTSUPPORT:
			strErrInfo = "不支持远程服务器";
			break;
		case ERR_INVALID_RECEIVER:
			strErrInfo = "无效的接收用户";
			break;
		case ERR_FILE_NOTFOUND:
			strErrInfo = "文件没找到";
			break;
		case ERR_INVALID_JOINVALIDATEMAC:
			strErrInfo = "加入会议的验证无效";
			break;

		// The text for the 500s and 600s codes follows. Each string must be kept in step with the
		// matching English case when codes are added or renumbered.
		case ERR_SERVER_INTERNAL:
			strErrInfo = "服务器内部错误";
			break;
		case ERR_SERVER_DATABASE:
			strErrInfo = "服务器数据库错误";
			break;
		case ERR_FILE_OPERATOR:
			strErrInfo = "文件操作失败";
			break;
		case ERR_MEMORY_ALLOC:
			strErrInfo = "内存分配失败";
			break;
		case ERR_CHL_VALUE_WRONG:
			strErrInfo = "发送到服务器底层命令错误";
			break;
		case ERR_SERVER_BUSY:
			strErrInfo = "服务器忙";
			break;
		case ERR_SERVER_UNAVALIABLE:
			strErrInfo = "服务器不可用";
			break;
		case ERR_PEERSERVER_DOWNED:
			strErrInfo = "重定义服务器失败";
			break;
		case ERR_DATABASE_CONNECTION:
			strErrInfo = "数据库连接失败";
			break;
		case ERR_SERVER_DOWNING:
			strErrInfo = "服务器即将关闭";
			break;

		case ERR_CREATE_CONNECTION:
			strErrInfo = "不能创建连接";
			break;
		case ERR_WRITE_BLOCKING:
			strErrInfo = "不能读文件";
			break;
		case ERR_SESSION_OVERLOADED:
			strErrInfo = "连接超出";
			break;
		case ERR_MANY_ACTIVEUSER:
			strErrInfo = "使用用户过多";
			break;
		case ERR_MANY_SESSION:
			strErrInfo = "连接数过多";
			break;
		case ERR_NOT_EXPECTED:
			strErrInfo = "不可预知";
			break;
		case ERR_BAD_FRIENDFILE:
			strErrInfo = "错误友元文件";
			break;
		case ERR_AUTHER_FAILED:
			strErrInfo = "认证失败";
			break;
		case ERR_ACCESS_DENIED:
			strErrInfo = "拒绝访问";
			break;
		case ERR_NOTALLOWED_OFFLINE:
			strErrInfo = "离线中止服务";
			break;
		case ERR_NOTACCEPT_NEWUSER:
			strErrInfo = "不能接受新用户";
			break;
		case ERR_PASSPORT_NOVERIFIED:
			strErrInfo = "通行证未证实";
			break;
		// The same fallback as the English table: any code without a case, such as 202 or a
		// negative value, yields this generic Chinese text.
		default:
			strErrInfo = "未知错误";
		}
		return strErrInfo;
	}

}
