/*
 * Opens a TCP connection to a message server and sends each message as a one-line request header
 * followed by a UTF-8 payload, then reads one reply line holding a numeric code. InitSock must
 * succeed before SendMsg, which reuses the same socket and reader for every later message. Reply
 * codes from the server go to the optional callback and are returned; local failures return
 * ErrCode constants without calling the callback.
 */
package asim;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class CClientSock {
	/**
	 * Stays null until InitSock connects; SendMsg treats null as not connected.
	 */
	protected Socket	m_pSocket;
	/**
	 * Created once per connection, so bytes buffered past one reply line are kept for the next
	 * readLine.
	 */
	protected BufferedReader	m_pReader;
	protected CallBack	m_pCallBack;

	public void SetReturnBack(CallBack pCallBack)
	{
		m_pCallBack = pCallBack;
	}

	//连接服务器
	public long InitSock(String strServer, int nPort)
	{
		// This check runs before any connection attempt; strServer must not be null.
		if(strServer.isEmpty())
			return ErrCode.ERR_SERVER_EMPTY;
		try
		{
			// An unknown host or a refused connection both raise IOException and map to
			// ERR_CREATE_CONNECTION.
			m_pSocket = new Socket(strServer, nPort);
			m_pReader = new BufferedReader(new InputStreamReader(m_pSocket.getInputStream(), StandardCharsets.UTF_8));
		}
		catch(IOException e)
		{
			return ErrCode.ERR_CREATE_CONNECTION;
		}
		return 0;
	}

	//发送消息，读取服务器应答代码
	public long SendMsg(Msg pMsg, String strReceiver, String strUserID, String strPassword)
	{
		if(m_pSocket == null)
			return ErrCode.ERR_CONNCET_CLOSE;
		// The payload is CRLF-ended header lines, a blank line, then the body with no trailing
		// CRLF.
		StringBuilder strPayload = new StringBuilder();
		strPayload.append("Subject: " + pMsg.m_strSubject + "\r\n");
		strPayload.append("Content-Type: " + pMsg.m_strContentType + "\r\n");
		strPayload.append("App-Type: " + pMsg.m_strAppType + "\r\n");
		strPayload.append("Ext-Type: " + pMsg.m_strMsgExtType + "\r\n");
		strPayload.append("Folder: " + pMsg.m_strFolderName + "\r\n");
		strPayload.append("Msg-Type: " + pMsg.m_nMsgType + "\r\n");
		strPayload.append("Msg-Flag: " + pMsg.m_nMsgFlag + "\r\n");
		strPayload.append("Need-Confirm: " + pMsg.m_bNeedConfirm + "\r\n");
		// One Attrib line per property, in the map's iteration order.
		for(Map.Entry<String, String> pProp : pMsg.m_mapProp.entrySet())
			strPayload.append("Attrib: " + pProp.getKey() + "=" + pProp.getValue() + "\r\n");
		for(String strAttachMent : pMsg.m_listAttachMent)
			strPayload.append("AttachMent: " + strAttachMent + "\r\n");
		strPayload.append("\r\n" + pMsg.m_strBody);
		// The length is counted in UTF-8 bytes, not chars: a body of "认证" adds 6 bytes but only 2
		// chars.
		byte[] pPayload = strPayload.toString().getBytes(StandardCharsets.UTF_8);
		// These fields must hold no spaces or line breaks, or the header stops being one line of
		// five space-separated fields.
		String strHead = "MSG " + strUserID + " " + strPassword + " " + strReceiver + " " + pPayload.length + "\r\n";
		long nErrCode;
		try
		{
			OutputStream pOut = m_pSocket.getOutputStream();
			pOut.write(strHead.getBytes(StandardCharsets.UTF_8));
			pOut.write(pPayload);
			pOut.flush();
			String strReply = m_pReader.readLine();
			if(strReply == null) //服务器已关闭连接
				return ErrCode.ERR_CONNCET_CLOSE;
			// A non-numeric reply throws NumberFormatException, which is not caught here and
			// reaches the caller.
			nErrCode = Long.parseLong(strReply);
		}
		catch(IOException e)
		{
			return ErrCode.ERR_CONNCET_CLOSE;
		}
		// Only codes sent by the server reach the callback.
		if(m_pCallBack != null)
			m_pCallBack.ReturnBack(nErrCode);
		return nErrCode;
	}
}
