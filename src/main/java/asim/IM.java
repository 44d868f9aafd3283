/*
 * Wraps one CClientSock for sending messages. Init stores the server, user, password and port and
 * sets up the socket, and SendMsg passes the stored user and password along with each message.
 * Each call's returned code becomes the value GetLastErr reports.
 */
package asim;

public class IM {
	protected String m_strUserID;
	protected String m_strPassword;
	protected String m_strServer;
	protected int    m_nPort = 5001;

	protected long   m_nErrCode = 0;
	protected String m_strContentType;
	protected CClientSock	m_amSocket = new CClientSock();	

	public void SetReturnBack(CallBack pCallBack)
	{
		m_amSocket.SetReturnBack(pCallBack);
	}

	public void Init(String strServer, String strUserID, String strPassword, int nPort)
	{
		m_strServer = strServer;
		m_strUserID = strUserID;
		m_strPassword = strPassword;
		m_nPort = nPort;
		m_nErrCode = m_amSocket.InitSock(strServer, m_nPort); //初始化
	}

	public long SendMsg(Msg pMsg, String strReceiver)
	{
		// Overwrites the earlier code, so GetLastErr reflects only the latest Init or SendMsg.
		// Callers must check it, since this method returns 0 whatever happens.
		m_nErrCode = m_amSocket.SendMsg(pMsg, strReceiver, m_strUserID,  m_strPassword); //发送消息
		return 0; //目前没有返回消息编号
	}

	//获取最后一个错误代码
	public long GetLastErr()
	{
		return m_nErrCode;
	}

	//获取错误描述信息
	public String GetErrInfo(int nErrCode, String strLanguage)
	{
		return new ErrCode().GetErrInfo(nErrCode, strLanguage);
	}

	
}
