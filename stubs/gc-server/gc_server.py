#!/usr/bin/env python3
"""Stand-in for the guided-conversation server (outside code no registry serves).

A small working replacement that answers the calls the chat code makes (com/zoho/gc/network):
flow/bot info, UI labels, initiate, chat, skip, attachment upload and download, session variables
and end session. It runs one plain flow for every flow id: it asks for a name (text input), then
for a topic (single-choice buttons, with Skip); for "Something else" it asks for a file (file
input) and shows the uploaded file back as a picture served from this server. It then thanks the
user with what was sent and ends the conversation. Every answer is built from what the app sent;
nothing is canned per request.

Run:  python3 stubs/gc-server/gc_server.py [--port 8765] [--base-url http://10.0.2.2:8765]
The app reaches it through a flow link on this base URL, e.g.
      http://127.0.0.1:8765/org/1/flows/2   (GCUtil.parseDataFromUrl takes the domain from it)
--base-url is the serverUrl the info answer hands out (the host the app sends its chat calls to;
an emulator reaches the machine as 10.0.2.2).
"""
import argparse
from email.parser import BytesParser
from email.policy import HTTP
import json
import threading
import time
import uuid
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse, parse_qs

LABELS = {  # the UI labels the chat renders (ZDResourceUtil.ZDResourceName), English
    "SOMETHING_WENT_WRONG": "Something went wrong", "PROCEED": "Proceed", "CANCEL": "Cancel",
    "SIZE_VALIDATION": "The file is larger than %s", "TEXT_LENGTH_VALIDATION": "The text is too long",
    "EMAIL_LENGTH_VALIDATION": "The email address is too long", "URL_LENGTH_VALIDATION": "The link is too long",
    "FLOW_CONVERSATION_DELETE_INFO": "This conversation will be deleted", "CHAT_WITH_US": "Chat with us",
    "SESSION_EXPIRED": "Your session has expired", "RESTART_SESSION_TITLE": "Restart the conversation?",
    "RESTART_SESSION_SUBTITLE": "The conversation starts again from the beginning", "RELOAD_CHAT": "Reload chat",
    "POWERED_BY": "Powered by", "LANGUAGE_MISMATCH_TITLE": "Language changed",
    "LANGUAGE_MISMATCH_SUBTITLE": "The conversation restarts in the new language", "FLOW_END_SUBMIT_TEXT": "Start new",
    "FLOW_DELETE_DESCRIPTION": "The conversation has ended and will be deleted", "EXPORT_CHAT": "Export chat",
    "END_CONVERSATION_DESCRIPTION": "The conversation has ended", "END_CHAT_CANCEL_TEXT": "Cancel",
    "END_CHAT_ALERT_HEADER": "End chat", "END_CHAT_ALERT_DESCRIPTION": "Do you want to end this chat?",
    "END_CHAT": "End chat", "CLOSE_CHAT": "Close", "BRAND_NAME": "GC",
    "SESSION_ENDED_ALERT_TITLE": "Session ended", "SESSION_ENDED_ALERT_DESCRIPTION": "Choose a language to continue",
    "CHOOSE_LANGUAGE": "Choose language", "CHAT_LANGUAGE": "Chat language",
}
LANGUAGES = [{"code": "en", "displayName": "English"}]
TOPICS = ["Orders", "Billing", "Something else"]

sessions = {}  # sessionId -> {"step": int, "name": str, "topic": str, "variables": [...], "flowId": str}
attachments = {}  # attachmentId -> (file name, bytes, content type)
lock = threading.Lock()


def now():
    return datetime.now(timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.") + "%03dZ" % (time.time_ns() // 1_000_000 % 1000)


def new_id():
    return str(time.time_ns())


BOT = {"id": "bot", "name": "Guide", "type": "BOT", "service": "GC"}


def layout_message(rows, meta=None):
    """A bot LAYOUT message; rows is a list of column lists."""
    return {"id": new_id(), "type": "LAYOUT", "direction": "out", "status": "SAVED", "createdTime": now(),
            "displayMessage": "", "actor": BOT, "meta": meta or [],
            "layout": {"rows": [{"arrangement": "list", "columns": cols} for cols in rows]}}


def text(col_id, value):
    return {"id": col_id, "type": "TEXT", "text": {"text": value, "value": value}}


def step_message(session):
    step = session["step"]
    if step == 0:
        return layout_message([[text("q1", "Hello! What is your name?")],
                               [{"id": "name", "type": "INPUT", "input": {"type": "TEXT", "placeholder": "Your name"}}],
                               [{"id": "submit", "type": "SUBMIT", "submit": {"text": "Submit", "value": "Submit"}}]])
    if step == 1:
        cols = [{"id": "t%d" % i, "type": "BUTTON", "button": {"action": "REPLY", "text": t, "value": t}}
                for i, t in enumerate(TOPICS)]
        cols.append({"id": "skip", "type": "BUTTON", "button": {"action": "SKIP", "text": "Skip", "value": "Skip"}})
        return layout_message([[text("q2", "Thanks, %s. What can we help you with?" % session["name"])], cols,
                               [{"id": "choose", "type": "SUBMIT", "submit": {"text": "Submit", "value": "Submit"}}]])
    if step == 2:
        # The size limit goes as a string, as attachment sizes do; the app reads it with toLong().
        return layout_message([[text("q3", "Please attach a picture or a document of it.")],
                               [{"id": "picture", "type": "INPUT",
                                 "input": {"type": "FILE", "accept": "file/png,jpg,pdf", "size": "5000000"}}],
                               [{"id": "send", "type": "SUBMIT", "submit": {"text": "Submit", "value": "Submit"}}]])
    return None


def user_echo(content):
    return {"id": new_id(), "type": "TEXT", "direction": "in", "status": "SAVED", "createdTime": now(),
            "displayMessage": content, "actor": {"id": "user", "name": "You", "type": "END_USER"}}


def attachment_url(aid):
    return "%s/api/v1/gc/attachment/%s" % (Handler.base_url, aid)


def attachment_echo(aid):
    name, data, ctype = attachments[aid]
    return {"id": new_id(), "type": "ATTACHMENT", "direction": "in", "status": "SAVED", "createdTime": now(),
            "displayMessage": "", "actor": {"id": "user", "name": "You", "type": "END_USER"},
            "attachment": {"id": aid, "name": name, "size": str(len(data)), "type": ctype, "url": attachment_url(aid)}}


def end_messages(session, topic):
    thanks = layout_message([[text("end", "Thank you, %s. We noted: %s." % (session["name"] or "there", topic))]])
    ended = {"id": new_id(), "type": "EXTERNAL_INFO", "direction": "out", "status": "SAVED", "createdTime": now(),
             "actor": BOT, "externalInfo": {"action": "GC_CONVERSATION_ENDED"}}
    return [thanks, ended]


def advance(session, body):
    """Applies what the app sent to the session and returns the reply messages."""
    sent = body.get("message")
    chosen = body.get("selectedElementIds") or []
    if body.get("attachments"):
        sent = "attachment " + ", ".join(attachments.get(a, (a,))[0] for a in json.loads(body["attachments"]))
    if session["step"] == 0:
        session["name"] = str(sent or "").strip()
        session["step"] = 1
        return [user_echo(session["name"]), step_message(session)]
    if session["step"] == 1:
        picked = [TOPICS[int(c[1:])] for c in chosen if c.startswith("t") and c[1:].isdigit() and int(c[1:]) < len(TOPICS)]
        topic = ", ".join(picked) or str(sent or "nothing")
        session["topic"] = topic
        if TOPICS[2] in picked:
            session["step"] = 2
            return [user_echo(topic), step_message(session)]
        session["step"] = 3
        return [user_echo(topic)] + end_messages(session, topic)
    if session["step"] == 2:
        # The file input's Submit sends the id of the uploaded attachment as the message.
        session["step"] = 3
        aid = str(sent or "")
        if aid not in attachments:
            return [user_echo(str(sent or "nothing"))] + end_messages(session, session["topic"] + ", no file")
        name = attachments[aid][0]
        shown = layout_message([[text("r3", "We received %s:" % name)],
                                [{"id": "pic" + aid, "type": "IMAGE", "image": {"source": attachment_url(aid), "value": name}}]])
        return [attachment_echo(aid), shown] + end_messages(session, "%s, %s" % (session["topic"], name))
    return []


class Handler(BaseHTTPRequestHandler):
    base_url = ""

    def reply(self, code, obj=None):
        data = b"" if obj is None else json.dumps(obj).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def body(self):
        n = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(n) if n else b""
        try:
            return json.loads(raw or b"{}")
        except ValueError:
            return {}

    def file_part(self):
        """The multipart part named "file" of the request, or None."""
        n = int(self.headers.get("Content-Length") or 0)
        head = b"Content-Type: " + (self.headers.get("Content-Type") or "").encode() + b"\r\n\r\n"
        message = BytesParser(policy=HTTP).parsebytes(head + self.rfile.read(n))
        if not message.is_multipart():
            return None
        for part in message.iter_parts():
            if part.get_param("name", header="content-disposition") == "file" and part.get_filename():
                return part
        return None

    def session(self, query):
        sid = (query.get("sessionId") or [""])[0]
        return sessions.get(sid)

    def do_GET(self):
        url = urlparse(self.path)
        parts = url.path.strip("/").split("/")
        if parts[:3] == ["api", "v1", "gc"] and len(parts) == 6 and parts[3] in ("widgets", "flows") and parts[5] == "embed":
            self.reply(200, {"name": "Guided conversation %s" % parts[4], "description": "Flow %s" % parts[4],
                             "serverUrl": self.base_url, "defaultLanguage": LANGUAGES[0], "languages": LANGUAGES,
                             "properties": {"languageSelection": "allowed", "poweredBy": "allowed",
                                            "welcomeScreen": {"logo": {"type": "default", "value": ""}},
                                            "endOptions": {"action": "endConversation", "message": [
                                                {"language": LANGUAGES[0], "value": "The conversation has ended"}]}}})
        elif url.path == "/api/v1/gc/resources/static":
            self.reply(200, {"labels": LABELS})
        elif parts[:4] == ["api", "v1", "gc", "attachment"] and len(parts) == 5 and parts[4] in attachments:
            _, data, ctype = attachments[parts[4]]
            self.send_response(200)
            self.send_header("Content-Type", ctype)
            self.send_header("Content-Length", str(len(data)))
            self.end_headers()
            self.wfile.write(data)
        else:
            self.reply(404, {"message": "not found", "code": "not_found"})

    def do_POST(self):
        url = urlparse(self.path)
        query = parse_qs(url.query)
        if url.path == "/api/v1/gc/public/initiate":
            body = self.body()
            sid = str(uuid.uuid4())
            with lock:
                sessions[sid] = {"step": 0, "name": "", "topic": "", "variables": body.get("sessionVariableValues", []),
                                 "flowId": (query.get("flowId") or query.get("botId") or [""])[0]}
                first = step_message(sessions[sid])
            self.reply(200, {"id": sid, "sessionId": sid, "scopeId": (query.get("orgId") or [""])[0],
                             "user": {"type": "GUEST", "wmsId": ""}, "data": [first]})
        elif url.path in ("/api/v1/gc/public/chat", "/api/v1/gc/public/skip"):
            session = self.session(query)
            if session is None:
                return self.reply(401, {"message": "session expired", "code": "session_expired"})
            with lock:
                data = advance(session, self.body() if url.path.endswith("chat") else {"message": "skipped"})
            self.reply(200, {"data": data})
        elif url.path == "/api/v1/gc/public/sessions/variables":
            session = self.session(query)
            if session is None:
                return self.reply(404, {"message": "no such session", "code": "not_found"})
            session["variables"] = self.body().get("sessionVariableValues", [])
            self.reply(200)
        elif url.path == "/api/v1/gc/attachment":
            part = self.file_part()
            if part is None:
                return self.reply(400, {"message": "no file", "code": "invalid_attachment"})
            aid = new_id()
            attachments[aid] = (part.get_filename(), part.get_payload(decode=True) or b"", part.get_content_type())
            self.reply(200, {"attachment": {"id": aid, "type": part.get_content_type()}})
        else:
            self.reply(404, {"message": "not found", "code": "not_found"})

    def do_DELETE(self):
        url = urlparse(self.path)
        if url.path == "/api/v1/gc/public/sessions":
            sid = (parse_qs(url.query).get("sessionId") or [""])[0]
            existed = sessions.pop(sid, None) is not None
            return self.reply(200 if existed else 404, None if existed else {"message": "no such session"})
        self.reply(404, {"message": "not found", "code": "not_found"})


def main():
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--port", type=int, default=8765)
    ap.add_argument("--base-url", default="", help="serverUrl handed out in the info (default http://HOST:PORT)")
    args = ap.parse_args()
    Handler.base_url = args.base_url or "http://%s:%d" % (args.host, args.port)
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    print("gc stand-in server on %s (serverUrl %s)" % (server.server_address, Handler.base_url), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
